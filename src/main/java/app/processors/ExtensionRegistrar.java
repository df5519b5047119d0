/*
 * Registers an ExtensionProvider through AutoService; the class declares no members.
 */
package app.processors;

import com.google.auto.service.AutoService;

import extensions.ExtensionProvider;

@AutoService({ExtensionProvider.class})
public final class ExtensionRegistrar implements ExtensionProvider {
}
