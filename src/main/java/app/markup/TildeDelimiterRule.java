package app.markup;

import nodes.StrikeNode;
import nodes.SubscriptNode;

import parser.ParserState;

import scanner.Scanner;

import delimiter.DelimiterRule;

import ast.Node;

import chars.Strings;

/**
 * Delimiter rule for tilde runs: tildes both open and close. The parser's own opening and closing
 * flags decide whether a run can open or close. getUseCount decides how many tildes pair up, and
 * process wraps the nodes between the pair in a subscript or strikethrough node. Unmatched runs
 * yield no node.
 */
public class TildeDelimiterRule implements DelimiterRule {
    @Override
    public char getOpeningChar() {
        return '~';
    }
    
    @Override
    public int getUseCount(ParserState opener, ParserState closer) {
        // Example: opener length 2 with canClose and closer length 1 sums to 3, so the result is
        // 0.
        if ((opener.canClose || closer.canOpen) &&
                (opener.length + closer.length) % 3 == 0) {
            return 0;
        } else if (opener.length >= 3 && closer.length >= 3) {
            return closer.length % 2 != 0 ? 1 : 2;
        } else {
            // Otherwise the shorter run is used. Example: opener 2 and closer 1 without the flags
            // give 1.
            return Math.min(opener.length, closer.length);
        }
    }
    
    @Override
    public char getClosingChar() {
        return '~';
    }
    
    @Override
    public boolean skipsUnmatched() {
        return false;
    }
    
    @Override
    public int getMinLength() {
        return 1;
    }
    
    @Override
    public boolean canOpen(String preceding, String following,
                           boolean opening, boolean closing, boolean left, boolean right,
                           boolean mainBefore, boolean mainAfter) {
        // Defers entirely to the flag passed in and ignores the surrounding text arguments.
        return opening;
    }
    
    @Override
    public boolean canClose(String preceding, String following,
                            boolean opening, boolean closing, boolean left, boolean right,
                            boolean mainBefore, boolean mainAfter) {
        return closing;
    }
    
    @Override
    public void process(ParserState opener, ParserState closer, int cnt) {
        // a single tilde makes a subscript, otherwise a strikethrough
        Node node = cnt == 1 ?
                new SubscriptNode(opener.getTailChars(cnt), Strings.EMPTY, closer.chars.slice(closer.index, closer.index + cnt)) :
                new StrikeNode(opener.getTailChars(cnt), Strings.EMPTY, closer.chars.slice(closer.index, closer.index + cnt));
        // The node takes the opener's last cnt chars and the closer's cnt chars starting at its
        // index. moveNodesTo then runs after the node is built.
        opener.moveNodesTo(node, closer);
    }
    
    @Override
    public Node unmatchedNode(Scanner scanner, ParserState inline) {
        return null;
    }
}
