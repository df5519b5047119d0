/*
 * Annotation processor registered through AutoService as a Processor service. It hands its work to
 * whatever getProcessors returns.
 */
package processor;

import com.google.auto.service.AutoService;

import javax.annotation.processing.Processor;

import collections.CollectionFactory;

import processing.DelegatingProcessor;

@AutoService(Processor.class)
public final class AnnotationProcessorService extends DelegatingProcessor {
    @Override
    public final Iterable getProcessors() {
        return CollectionFactory.of(null);
    }
}
