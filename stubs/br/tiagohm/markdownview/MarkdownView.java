// Stand-in for tiagohm MarkdownView 0.19 (not served): a WebView that renders Markdown as HTML.
package br.tiagohm.markdownview;

import android.content.Context;
import android.text.Html;
import android.util.AttributeSet;
import android.webkit.WebView;

import br.tiagohm.markdownview.css.StyleSheet;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class MarkdownView extends WebView {
    private static final Pattern HEADING = Pattern.compile("^(#{1,6})\\s+(.*)$");
    private static final Pattern LIST_ITEM = Pattern.compile("^\\s*(?:[-*+]|(\\d+)[.)])\\s+(.*)$");

    private final List<StyleSheet> styleSheets = new ArrayList<>();

    public MarkdownView(Context context) {
        this(context, null);
    }

    public MarkdownView(Context context, AttributeSet attrs) {
        super(context, attrs);
        getSettings().setJavaScriptEnabled(true);
        getSettings().setAllowFileAccess(true);
    }

    public MarkdownView addStyleSheet(StyleSheet s) {
        if (s != null && !styleSheets.contains(s)) {
            styleSheets.add(s);
        }
        return this;
    }

    public void loadMarkdown(String text) {
        StringBuilder html = new StringBuilder("<html><head><meta charset=\"utf-8\">");
        for (StyleSheet s : styleSheets) {
            html.append(s.toHTML());
        }
        html.append("</head><body><div class=\"container\">")
                .append(toHtml(text == null ? "" : text))
                .append("</div></body></html>");
        loadDataWithBaseURL("file:///android_asset/", html.toString(), "text/html", "UTF-8", null);
    }

    /** Headings, paragraphs, lists, quotes, rules, code, emphasis, links and images. */
    static String toHtml(String markdown) {
        // Only the constructs listed above are handled, and all text is HTML-escaped first. Raw
        // HTML therefore shows as literal text, and tables or nested lists become plain paragraph
        // text. The library instead renders through flexmark-java, which passes raw HTML through
        // and draws tables.
        StringBuilder out = new StringBuilder();
        StringBuilder paragraph = new StringBuilder();
        String listTag = null;
        boolean inCode = false;
        for (String line : markdown.replace("\r\n", "\n").split("\n", -1)) {
            if (line.trim().startsWith("```")) {
                flush(out, paragraph);
                listTag = closeList(out, listTag);
                out.append(inCode ? "</code></pre>" : "<pre><code>");
                inCode = !inCode;
                continue;
            }
            if (inCode) {
                out.append(Html.escapeHtml(line)).append('\n');
                continue;
            }
            Matcher m;
            if (line.trim().isEmpty()) {
                flush(out, paragraph);
                listTag = closeList(out, listTag);
            } else if ((m = HEADING.matcher(line)).matches()) {
                flush(out, paragraph);
                listTag = closeList(out, listTag);
                int level = m.group(1).length();
                out.append("<h").append(level).append('>').append(inline(m.group(2)))
                        .append("</h").append(level).append('>');
            } else if (line.trim().matches("([-*_]\\s*){3,}")) {
                flush(out, paragraph);
                listTag = closeList(out, listTag);
                out.append("<hr/>");
            } else if ((m = LIST_ITEM.matcher(line)).matches()) {
                flush(out, paragraph);
                String tag = m.group(1) != null ? "ol" : "ul";
                if (!tag.equals(listTag)) {
                    closeList(out, listTag);
                    out.append('<').append(tag).append('>');
                    listTag = tag;
                }
                out.append("<li>").append(inline(m.group(2))).append("</li>");
            } else if (line.startsWith(">")) {
                flush(out, paragraph);
                listTag = closeList(out, listTag);
                out.append("<blockquote>").append(inline(line.substring(1).trim())).append("</blockquote>");
            } else {
                listTag = closeList(out, listTag);
                if (paragraph.length() > 0) {
                    paragraph.append(line.endsWith("  ") ? "<br/>" : " ");
                }
                paragraph.append(inline(line.trim()));
            }
        }
        if (inCode) {
            out.append("</code></pre>");
        }
        flush(out, paragraph);
        closeList(out, listTag);
        return out.toString();
    }

    private static void flush(StringBuilder out, StringBuilder paragraph) {
        if (paragraph.length() > 0) {
            out.append("<p>").append(paragraph).append("</p>");
            paragraph.setLength(0);
        }
    }

    private static String closeList(StringBuilder out, String listTag) {
        if (listTag != null) {
            out.append("</").append(listTag).append('>');
        }
        return null;
    }

    private static String inline(String text) {
        String s = Html.escapeHtml(text);
        s = s.replaceAll("`([^`]+)`", "<code>$1</code>");
        s = s.replaceAll("!\\[([^\\]]*)\\]\\(([^)\\s]+)\\)", "<img src=\"$2\" alt=\"$1\"/>");
        s = s.replaceAll("\\[([^\\]]+)\\]\\(([^)\\s]+)\\)", "<a href=\"$2\">$1</a>");
        s = s.replaceAll("\\*\\*(.+?)\\*\\*", "<strong>$1</strong>");
        s = s.replaceAll("(?<![\\w/.])__(.+?)__(?![\\w])", "<strong>$1</strong>");
        s = s.replaceAll("(?<![*\\w])\\*([^*]+?)\\*(?![*\\w])", "<em>$1</em>");
        s = s.replaceAll("(?<![\\w/.])_([^_]+?)_(?![\\w])", "<em>$1</em>");
        s = s.replaceAll("~~(.+?)~~", "<del>$1</del>");
        return s;
    }
}
