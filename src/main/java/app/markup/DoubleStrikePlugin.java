/*
 * Renders strikethrough as text wrapped in double hyphens and subscript wrapped in single tildes,
 * with no HTML tags. Each handler writes its raw markers, renders the node's children between
 * them, then writes the closing marker. Factory ignores the config.
 */
package app.markup;

import nodes.StrikeNode;
import nodes.SubscriptNode;

import html.HtmlWriter;
import html.NodeRenderer;

import renderer.MarkupPlugin;
import renderer.NodeHandler;
import renderer.PluginFactory;
import renderer.RenderContext;

import ast.Node;

import config.ParserConfig;

import java.util.HashSet;
import java.util.Set;

public class DoubleStrikePlugin implements MarkupPlugin {
    public static class Factory implements PluginFactory {
        @Override
        public MarkupPlugin create(ParserConfig config) {
            return new DoubleStrikePlugin();
        }
    }
    
    @Override
    public Set<NodeHandler<?>> getHandlers() {
        // Each call returns a new set holding one handler per node type.
        Set<NodeHandler<?>> set = new HashSet<>();
        
        set.add(new NodeHandler<>(StrikeNode.class, new NodeRenderer() {
            @Override
            public void render(Node node, RenderContext context, HtmlWriter html) {
                StrikeNode sn = (StrikeNode) node;
                // Output is raw, so children appear between literal markers, for example
                // "--text--".
                html.out.appendRaw("--");
                context.renderChildren(sn);
                html.out.appendRaw("--");
            }
        }));
        
        set.add(new NodeHandler<>(SubscriptNode.class, new NodeRenderer() {
            @Override
            public void render(Node node, RenderContext context, HtmlWriter html) {
                SubscriptNode sn = (SubscriptNode) node;
                // Subscript uses one tilde on each side, for example "~text~".
                html.out.appendRaw("~");
                context.renderChildren(sn);
                html.out.appendRaw("~");
            }
        }));
        return set;
    }
}
