package app.processor;

import com.google.auto.service.AutoService;

import app.service.ProcessorService;

/**
 * Registers this class as a {@link ProcessorService} implementation.
 * @see ProcessorService
 */
@AutoService(ProcessorService.class)
public final class ProcessorServiceEntry implements ProcessorService {

}
