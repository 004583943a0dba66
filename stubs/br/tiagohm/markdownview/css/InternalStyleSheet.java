// Stand-in for tiagohm MarkdownView 0.19 css.InternalStyleSheet (not served): CSS rules, grouped by media query, put in the page.
package br.tiagohm.markdownview.css;

import java.util.LinkedHashMap;
import java.util.Map;

public class InternalStyleSheet implements StyleSheet {
    private static final String NO_MEDIA_QUERY = "NO_MEDIA_QUERY";

    private final Map<String, Map<String, Map<String, String>>> rules = new LinkedHashMap<>();
    private final StringBuilder fontFaces = new StringBuilder();
    /** The media query that addRule adds to; NO_MEDIA_QUERY outside any. */
    public String currentMediaQuery = NO_MEDIA_QUERY;

    public void addFontFace(String fontFamily, String fontStretch, String fontStyle, String fontWeight, String... src) {
        fontFaces.append("@font-face {font-family: '").append(fontFamily).append("';");
        if (fontStretch != null) {
            fontFaces.append("font-stretch: ").append(fontStretch).append(';');
        }
        if (fontStyle != null) {
            fontFaces.append("font-style: ").append(fontStyle).append(';');
        }
        if (fontWeight != null) {
            fontFaces.append("font-weight: ").append(fontWeight).append(';');
        }
        fontFaces.append("src: ").append(String.join(", ", src)).append(";}\n");
    }

    /** Adds "property: value" declarations for selector; a declaration without ':' is skipped. */
    public void addRule(String selector, String... declarations) {
        Map<String, Map<String, String>> media = rules.computeIfAbsent(currentMediaQuery, k -> new LinkedHashMap<>());
        Map<String, String> properties = media.computeIfAbsent(selector, k -> new LinkedHashMap<>());
        for (String declaration : declarations) {
            int colon = declaration.indexOf(':');
            if (colon > 0) {
                properties.put(declaration.substring(0, colon).trim(), declaration.substring(colon + 1).trim());
            }
        }
    }

    public void addMedia(String mediaQuery) {
        currentMediaQuery = mediaQuery;
    }

    @Override
    public String toString() {
        StringBuilder css = new StringBuilder(fontFaces);
        for (Map.Entry<String, Map<String, Map<String, String>>> media : rules.entrySet()) {
            boolean inMedia = !NO_MEDIA_QUERY.equals(media.getKey());
            if (inMedia) {
                css.append("@media ").append(media.getKey()).append(" {\n");
            }
            for (Map.Entry<String, Map<String, String>> rule : media.getValue().entrySet()) {
                css.append(rule.getKey()).append(" {");
                for (Map.Entry<String, String> p : rule.getValue().entrySet()) {
                    css.append(p.getKey()).append(": ").append(p.getValue()).append(';');
                }
                css.append("}\n");
            }
            if (inMedia) {
                css.append("}\n");
            }
        }
        return css.toString();
    }

    @Override
    public String toHTML() {
        return "<style>\n" + this + "</style>\n";
    }
}
