/*
 * Registers this class as a Processor through AutoService; its items are the list that
 * ProcessorList.collect returns when given a null round environment.
 */
package app.processors;

import com.google.auto.service.AutoService;

import app.base.ConfigBase;

import javax.annotation.processing.Processor;
import javax.annotation.processing.RoundEnvironment;

import immutable.ProcessorList;

@AutoService({Processor.class})
public final class AnnotationProcessorService extends ConfigBase {

    @Override
    public final Iterable items() {
        return ProcessorList.collect((RoundEnvironment) null);
    }
}
