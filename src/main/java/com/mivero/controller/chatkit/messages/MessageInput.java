/*
 * Builds a horizontal row in code (attachment button, text field, send button) and forwards clicks
 * to the two listeners. The text is trimmed only to check that it is not empty. The listener
 * receives the text as typed, and the field is cleared only when the listener returns true.
 */
package com.mivero.controller.chatkit.messages;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

/** The text field of a chat thread with its send and attachment buttons. */
public class MessageInput extends LinearLayout {

    public interface InputListener {
        /** Returns true when the text was taken; the field is then cleared. */
        boolean onSubmit(CharSequence input);
    }

    public interface AttachmentsListener {
        void onAddAttachments();
    }

    public final EditText messageInput;
    public final Button messageSendButton;
    public final Button attachmentButton;
    private InputListener inputListener;
    private AttachmentsListener attachmentsListener;

    public MessageInput(Context context, AttributeSet attrs) {
        super(context, attrs);
        attachmentButton = new Button(context);
        attachmentButton.setText("+");
        attachmentButton.setOnClickListener(v -> {
            // Without a listener the click does nothing.
            if (attachmentsListener != null) attachmentsListener.onAddAttachments();
        });
        messageInput = new EditText(context);
        messageSendButton = new Button(context);
        messageSendButton.setText("ارسال");
        // blank text is not sent
        messageSendButton.setOnClickListener(v -> {
            CharSequence input = messageInput.getText();
            // For "  hi " the listener gets "  hi " unchanged. With no listener, or when the
            // listener returns false, the text stays in the field.
            if (input.toString().trim().length() > 0 && inputListener != null && inputListener.onSubmit(input)) messageInput.setText("");
        });
        addView(attachmentButton);
        // Zero width with weight 1 lets the field take all the space left between the two buttons.
        addView(messageInput, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        addView(messageSendButton);
    }

    public void setInputListener(InputListener inputListener) {
        this.inputListener = inputListener;
    }

    public void setAttachmentsListener(AttachmentsListener attachmentsListener) {
        this.attachmentsListener = attachmentsListener;
    }
}
