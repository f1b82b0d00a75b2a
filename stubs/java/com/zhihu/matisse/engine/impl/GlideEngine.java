package com.zhihu.matisse.engine.impl;

import com.zhihu.matisse.engine.ImageEngine;

/**
 * Stands in for zhihu's Matisse GlideEngine (not served): the Glide thumbnail loader, as a choice
 * kept in the SelectionSpec (see ImageEngine).
 */
public final class GlideEngine implements ImageEngine {
}
