package com.quatelor.jogging.provider;

/**
 * Common base of {@link IJointJoggingSupport} and {@link ICartesianJoggingSupport}
 *
 */
public interface IJoggingSupport {
    /**
     * Used as timeout for the jogging calls.
     * @param timeout The timeout
     */
    void setTimeout(final long timeout);
}
