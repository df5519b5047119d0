/*
 * Empty f6.a_2 implementation, registered as that service through AutoService.
 */
package app.processor2;

import com.google.auto.service.AutoService;

@AutoService(f6.a_2.class)
public final class ProcessorProvider implements f6.a_2 {}
