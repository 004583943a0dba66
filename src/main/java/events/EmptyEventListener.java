package events;

import app.range.RangeListener;

/** The range seek bar listener under the name the tour filter's click router uses. */
public interface EmptyEventListener extends RangeListener {
}
