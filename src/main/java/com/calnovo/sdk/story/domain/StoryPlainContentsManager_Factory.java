/*
 * Supplies StoryPlainContentsManager, which needs no dependencies, so one shared factory is
 * enough. create() returns that single instance, while get() still builds a new manager on each
 * call.
 */
package com.calnovo.sdk.story.domain;

import dagger.internal.Factory;

public final class StoryPlainContentsManager_Factory implements Factory<StoryPlainContentsManager> {

    /**
     * Keeping INSTANCE in a nested class delays its creation until create() first touches
     * InstanceHolder.
     */
    public static final class InstanceHolder {
        private static final StoryPlainContentsManager_Factory INSTANCE = new StoryPlainContentsManager_Factory();

        private InstanceHolder() {
        }

        public static StoryPlainContentsManager_Factory instance() {
            return INSTANCE;
        }
    }

    @Override
    public StoryPlainContentsManager get() {
        return newInstance();
    }

    public static StoryPlainContentsManager_Factory create() {
        return InstanceHolder.instance();
    }

    public static StoryPlainContentsManager newInstance() {
        return new StoryPlainContentsManager();
    }
}
