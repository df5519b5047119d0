/*
 * Registers this class, which adds no members, as an AutoService provider of a_2.
 */
package app.processor3;

import com.google.auto.service.AutoService;

import java.util.Optional;

import f6.a_2;

@AutoService({a_2.class})
public final class ServiceRegistration implements a_2 {
    public ServiceRegistration() {
        Optional.empty();
    }
}
