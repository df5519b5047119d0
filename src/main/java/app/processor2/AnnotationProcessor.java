/*
 * Registered through AutoService as a javax.annotation.processing.Processor; its a() returns
 * whatever q_2.B yields for null.
 */
package app.processor2;

import com.google.auto.service.AutoService;

import javax.annotation.processing.Processor;

import l5.q_2;

import app.base.b_2;

@AutoService(Processor.class)
public final class AnnotationProcessor extends b_2 {

    @Override
    public final Iterable a() {
        return q_2.B(null);
    }
}
