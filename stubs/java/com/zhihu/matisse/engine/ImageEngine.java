package com.zhihu.matisse.engine;

/**
 * Stands in for zhihu's Matisse ImageEngine (not served): the thumbnail loader a caller picks.
 * The stand-in picker hands the choosing to the system picker, which draws its own thumbnails, so
 * the engine is only kept in the SelectionSpec.
 */
public interface ImageEngine {
}
