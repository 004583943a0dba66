/*
 * Matches runs of '=' in the markdown parser and turns a matched pair into a Mark node.
 * delimiterUse decides how many characters each run gives up, then process builds the node and
 * moves the nodes between the runs into it.
 */
package app.markdown;

import delimiter.DelimiterHandler;

import extension.Mark;

import inline.CancelClickListener;

import nodes.EditCheckinView;

import parser.ParserContext;

import sequence.Sequence;

public class MarkDelimiterProcessor implements DelimiterHandler {

    /**
     * Opening depends only on the third flag, block; the other arguments are ignored.
     */
    @Override
    public boolean canOpen(String before, String after, boolean block, boolean partOfName, boolean escaped, boolean sixSpaces, boolean current, boolean next) {
        return block;
    }

    /**
     * Closing depends only on the fourth flag, partOfName.
     */
    @Override
    public boolean canClose(String before, String after, boolean block, boolean partOfName, boolean escaped, boolean sixSpaces, boolean current, boolean next) {
        return partOfName;
    }

    @Override
    public char openingChar() {
        return '=';
    }

    @Override
    public char closingChar() {
        return '=';
    }

    /**
     * Takes two characters from each run or none: runs of 3 and 2 yield 2, while runs of 2 and 1
     * yield 0.
     */
    @Override
    public int delimiterUse(CancelClickListener opening, CancelClickListener closing) {
        if (opening.count >= 2 && closing.count >= 2) {
            return 2;
        } else {
            return 0;
        }
    }

    @Override
    public void process(CancelClickListener opening, CancelClickListener closing, int delimiterUsed) {

        // Wraps the text between the two runs in a mark node, keeping the consumed delimiter characters.
        Mark mark = new Mark(opening.tailChars(delimiterUsed), Sequence.EMPTY, closing.input.slice(closing.index, delimiterUsed + closing.index));
        opening.moveNodesBetweenTo(mark, closing);

    }

    @Override
    public EditCheckinView unmatchedNode(ParserContext opener, CancelClickListener closer) {
        return null;
    }

    @Override
    public boolean skipUnmatched() {
        return false;
    }

    @Override
    public int minLength() {
        return 2;
    }

}
