package app.text;

/**
 * Contract for an item carrying primary and secondary text and an arbitrary payload.
 */
public interface LabeledText {
    CharSequence getSecondary();
    
    CharSequence getPrimary();
    
    Object getPayload();
}
