/*
 * Empty plugins.Plugin implementation registered through AutoService so that ServiceLoader can
 * find it.
 */
package processor.services;

import com.google.auto.service.AutoService;

@AutoService(plugins.Plugin.class)
public final class ServiceBinding implements plugins.Plugin {
}
