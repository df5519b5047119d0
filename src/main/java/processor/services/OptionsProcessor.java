/*
 * Registers this ConfigBase subclass as an annotation Processor service through AutoService. Its
 * items method returns ListFactory.listOf(null).
 */
package processor.services;

import com.google.auto.service.AutoService;

import javax.annotation.processing.Processor;

import app.base.ConfigBase;

import collections.ListFactory;

@AutoService(Processor.class)
public final class OptionsProcessor extends ConfigBase {
    @Override
    public Iterable items()
    {
        return ListFactory.listOf(null);
    }
}
