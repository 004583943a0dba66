// Stand-in for InsGallery's R8-named media process panel (not served): holds the editor's listener.
package com.luck.picture.lib.instagram.process;

public class a_2 {
    /** The listener of the editor activity. */
    public Object d;
}
