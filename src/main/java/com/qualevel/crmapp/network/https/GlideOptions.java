package com.qualevel.crmapp.network.https;

import com.bumptech.glide.request.RequestOptions;

/**
 * The options type GlideRequests stores its default options as. Generated style: the app adds no
 * GlideOption extensions, so it holds nothing beyond RequestOptions.
 */
public final class GlideOptions extends RequestOptions implements Cloneable {
}
