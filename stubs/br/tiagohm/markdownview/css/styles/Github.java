// Stand-in for tiagohm MarkdownView 0.19 css.styles.Github (not served): the default GitHub-like page style.
package br.tiagohm.markdownview.css.styles;

import br.tiagohm.markdownview.css.InternalStyleSheet;

public class Github extends InternalStyleSheet {

    public Github() {
        // These are far fewer rules than the library's Github style, which also styles tables.
        addRule("body", "line-height: 1.6", "padding: 10px", "word-wrap: break-word", "color: #333");
        addRule("h1, h2", "border-bottom: 1px solid #eee", "padding-bottom: .3em");
        addRule("a", "color: #4078c0", "text-decoration: none");
        addRule("img", "max-width: 100%", "height: auto");
        addRule("pre", "background-color: #f7f7f7", "padding: 16px", "overflow: auto", "border-radius: 3px");
        addRule("code", "font-family: monospace", "background-color: rgba(0,0,0,0.04)", "padding: .2em .4em");
        addRule("blockquote", "color: #777", "border-left: .25em solid #ddd", "padding: 0 1em", "margin: 0");
        addRule("hr", "height: .25em", "background-color: #e7e7e7", "border: 0");
    }
}
