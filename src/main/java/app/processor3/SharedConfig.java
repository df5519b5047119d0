package app.processor3;

import app.model.q_2;

public final class SharedConfig {
    /**
     * Built once, when the class is first loaded, and shared by every caller.
     */
    public static final q_2 settings;

    static {
        // Keeps the builder's first flag and switches the second one on.
        q_2.a_2 builder = new q_2.a_2();
        boolean option = builder.a.a;
        settings = builder.a = new q_2(option, true);
    }
}
