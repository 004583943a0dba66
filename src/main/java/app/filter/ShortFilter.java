/*
 * Contract for filters that read one ShortBuffer and write another, plus an integer index mapping.
 */
package app.filter;

import java.nio.ShortBuffer;

public interface ShortFilter {
    void process(ShortBuffer input, ShortBuffer output);
    
    int mapIndex(int input);
}
