/*
 * Extends ConfigBase; the AutoService annotation lists it as a javax.annotation.processing
 * Processor provider, and items() hands null to IterableSupport.of.
 */
package app.processor;

import com.google.auto.service.AutoService;

import javax.annotation.processing.Processor;

import app.base.ConfigBase;
import app.util.IterableSupport;

@AutoService(Processor.class)
public final class ProcessorRegistrar extends ConfigBase {

    /**
     * @inheritDoc
     */
    @Override
    public Iterable items() {

        return IterableSupport.of(null);

    }
}
