package app.module;

import com.bumptech.glide.module.GlideModule;

/** A Glide module named in the manifest, as ModuleLoader builds it by class name. */
public interface CoverClickListener extends GlideModule {
}
