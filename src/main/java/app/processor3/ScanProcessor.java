/*
 * An annotation processor that AutoService lists as a Processor provider; it gives its base class
 * a MapFunction and creates its own SharedConfig instance.
 */
package app.processor3;

import com.google.auto.service.AutoService;

import java.util.Optional;

import javax.annotation.processing.Processor;

import ka.j_2;

@AutoService({Processor.class})
public final class ScanProcessor extends j_2 {
    public final SharedConfig config;

    public ScanProcessor() {
        // The base class gets a function that resolves to the static SharedConfig settings.
        super(new MapFunction());
        Optional.empty();
        Optional.empty();
        this.config = new SharedConfig();
    }

    @Override
    public final Iterable<Object> a() {
        throw null;
    }
}
