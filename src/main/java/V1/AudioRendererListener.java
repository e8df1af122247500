package V1;

/** Told of a renderer's events; the renderers factory only hands it on to the renderers it builds. */
public interface AudioRendererListener {
}
