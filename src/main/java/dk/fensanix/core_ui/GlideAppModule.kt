/*
 * Empty app-level Glide module; its annotation lets Glide generate the app's API.
 */
package dk.fensanix.core_ui

import com.bumptech.glide.annotation.GlideModule
import com.bumptech.glide.module.AppGlideModule

@GlideModule
class GlideAppModule : AppGlideModule()
