package app.markup;

import nodes.DelSubOptions;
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

/**
 * Renders StrikeNode and SubscriptNode to output, configured by four open/close strings read once
 * from ParserConfig. When both strings of a pair are non-null, they are written raw around the
 * rendered children. Otherwise the node becomes a del or sub tag. The tag gets attributes first
 * when the render options ask for line source positions. Factory builds the plugin from the same
 * config.
 */
public class DelSubPlugin implements MarkupPlugin {
    
    /**
     * A null in either field of a pair disables raw output for that node type and selects tag
     * output.
     */
    public final String delOpen;
    public final String delClose;
    
    public final String subOpen;
    public final String subClose;
    
    public DelSubPlugin(ParserConfig config) {
        this.delOpen = DelSubOptions.DEL_OPEN.get(config);
        this.delClose = DelSubOptions.DEL_CLOSE.get(config);
        
        this.subOpen = DelSubOptions.SUB_OPEN.get(config);
        this.subClose = DelSubOptions.SUB_CLOSE.get(config);
    }
    
    public static class Factory implements PluginFactory {
        @Override
        public MarkupPlugin create(ParserConfig config) {
            return new DelSubPlugin(config);
        }
    }
    
    @Override
    public Set<NodeHandler<?>> getHandlers() {
        // A fresh set is built per call, and both handlers read this instance's final fields.
        Set<NodeHandler<?>> set = new HashSet<>();
        
        set.add(new NodeHandler<>(StrikeNode.class, new NodeRenderer() {
            @Override
            public void render(Node node, RenderContext context, HtmlWriter html) {
                StrikeNode sn = (StrikeNode) node;
                // Both strings must be non-null; a single configured string alone still falls
                // through to the tag path.
                if (delOpen != null && delClose != null) {
                    html.out.appendRaw(delOpen);
                    context.renderChildren(sn);
                    html.out.appendRaw(delClose);
                } else {
                    // The lineSourcePositions option picks the opening call: withAttributes then
                    // tag, or a_2.k with the node text. Both paths close with the same tag.
                    if (context.getOptions().lineSourcePositions) {
                        html.withAttributes();
                        html.tag("del", false);
                    } else {
                        androidx.appcompat.widget.a_2.k(html, sn.text, "del", false);
                    }
                    context.renderChildren(sn);
                    html.tag("/del", false);
                }
            }
        }));
        
        set.add(new NodeHandler<>(SubscriptNode.class, new NodeRenderer() {
            @Override
            public void render(Node node, RenderContext context, HtmlWriter html) {
                SubscriptNode sn = (SubscriptNode) node;
                // Same rule as strike: both subscript strings must be non-null to use raw output.
                if (subOpen != null && subClose != null) {
                    html.out.appendRaw(subOpen);
                    context.renderChildren(sn);
                    html.out.appendRaw(subClose);
                } else {
                    if (context.getOptions().lineSourcePositions) {
                        html.withAttributes();
                        html.tag("sub", false);
                    } else {
                        androidx.appcompat.widget.a_2.k(html, sn.text, "sub", false);
                    }
                    context.renderChildren(sn);
                    html.tag("/sub", false);
                }
            }
        }));
        return set;
    }
}
