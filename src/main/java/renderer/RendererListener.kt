package renderer

/** Told of a renderer's events (V1.AudioRendererListener) under the name the renderers factory uses. */
typealias RendererListener = V1.AudioRendererListener
