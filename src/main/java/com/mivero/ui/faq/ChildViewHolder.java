/*
 * Declares an empty class. AnswerViewHolder extends a different, fully qualified ChildViewHolder.
 */
package com.mivero.ui.faq;

public class ChildViewHolder {
}
