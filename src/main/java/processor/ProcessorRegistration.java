/*
 * Registers this empty class through AutoService as a ServiceExtension implementation.
 */
package processor;

import com.google.auto.service.AutoService;

import services.ServiceExtension;

@AutoService(ServiceExtension.class)
public final class ProcessorRegistration implements ServiceExtension {
}
