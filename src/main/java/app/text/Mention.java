package app.text;

import java.util.Objects;

/**
 * Labeled item whose constructor stores name as primary and username as secondary. Equality and
 * hashCode use only primary, so two mentions that differ only in username or payload are equal and
 * collide in sets and maps. hashCode and toString call primary directly, so they need a non-null
 * name.
 */
public class Mention implements LabeledText {
    public final CharSequence primary;
    public final CharSequence secondary;
    public final Object payload;
    
    public Mention(CharSequence name, CharSequence username, Object payload) {
        this.primary = name;
        this.secondary = username;
        this.payload = payload;
    }
    
    @Override
    public CharSequence getSecondary() {
        return secondary;
    }
    
    @Override
    public CharSequence getPrimary() {
        return primary;
    }
    
    @Override
    public Object getPayload() {
        return payload;
    }
    
    @Override
    public boolean equals(Object obj) {
        return obj instanceof Mention && Objects.equals(((Mention) obj).primary, this.primary);
    }
    
    @Override
    public int hashCode() {
        return primary.hashCode();
    }
    
    @Override
    public String toString() {
        return primary.toString();
    }
}
