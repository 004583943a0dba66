// Stand-in for tiagohm MarkdownView 0.19 css.StyleSheet (not served): a style sheet put in the page head.
package br.tiagohm.markdownview.css;

public interface StyleSheet {
    /** The HTML for the page head: a style or link element. */
    String toHTML();
}
