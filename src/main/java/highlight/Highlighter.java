package highlight;

/** Finds the chart value under a touch point, or null when there is none. */
public interface Highlighter {
    Highlight findHighlight(float x, float y);
}
