package timing;

import java.math.RoundingMode;

/**
 * Adjusts and offsets sample timestamps so that the first sample is mapped to the configured first
 * sample timestamp.
 */
public final class TimestampAdjuster {

    /**
     * Per-thread first sample timestamp, read only when firstSampleTimestamp is
     * 9223372036854775806.
     */
    public final ThreadLocal<Long> threadLocalTimestamp = new ThreadLocal<>();

    public long firstSampleTimestamp;
    public long timestampOffset;
    /**
     * Holds the last input to adjustTimestamp before the offset is added. It is
     * -9223372036854775807 until the first call.
     */
    public long lastAdjustedTimestamp;

    /**
     * Creates a new instance that initially uses {@code firstSampleTimestampUs} as the first sample
     * timestamp.
     */
    public TimestampAdjuster(long firstSampleTimestampUs) {
        reset(firstSampleTimestampUs);
    }

    /**
     * Converts a 90 kHz timestamp to microseconds and adjusts it, choosing the first wrap-around
     * cycle that is not earlier than the last timestamp.
     */
    public final synchronized long adjustCeilTimestamp(long timestamp) {
        // -9223372036854775807 marks an unset time and is returned unchanged.
        if (timestamp == -9223372036854775807L) {
            return -9223372036854775807L;
        }
        long lastAdjustedTimestamp = this.lastAdjustedTimestamp;
        long adjustedTooHighTimestamp;
        long adjustedTimestamp;
        if (lastAdjustedTimestamp != -9223372036854775807L ) {
            int defaultValue = Devices.defaultValue;
            long programTimeUs = Devices.scaleTimestamp( lastAdjustedTimestamp, 90000L, 1000000L, RoundingMode.DOWN);
            // 8589934592 is 2^33, one wrap-around cycle. The input is first placed in the cycle of
            // the last time and moved one cycle on if it lands earlier. E.g. last 2^33 + 100 and
            // input 50 gives 2^33 + 50, which is too early, so 2 * 2^33 + 50 is used.
            long nextPtsRange = programTimeUs / 8589934592L;
            adjustedTimestamp = nextPtsRange * 8589934592L + timestamp;
            adjustedTooHighTimestamp = (nextPtsRange + 1) * 8589934592L + timestamp;
            if (adjustedTimestamp < programTimeUs) {
                timestamp = adjustedTooHighTimestamp;
            } else {
                timestamp = adjustedTimestamp;
            }
        }
        int defaultValue = Devices.defaultValue;
        adjustedTimestamp = Devices.scaleTimestamp(timestamp, 1000000L, 90000L, RoundingMode.DOWN);
        return adjustTimestamp(adjustedTimestamp);
    }

    /**
     * Converts a 90 kHz timestamp to microseconds and adjusts it, choosing the wrap-around cycle
     * closest to the last timestamp.
     */
    public final synchronized long adjustNearestTimestamp(long timeUs) {
        if (timeUs == -9223372036854775807L) {
            return -9223372036854775807L;
        }
        long lastAdjustedTimeUs = this.lastAdjustedTimestamp;
        if (lastAdjustedTimeUs != -9223372036854775807L) {
            int defaultValue = Devices.defaultValue;
            long lastAdjustedPts = Devices.scaleTimestamp(lastAdjustedTimeUs, 90000L, 1000000L, RoundingMode.DOWN);
            // Adding half a cycle (2^32) rounds to the nearest cycle boundary, and the candidates
            // on either side are then compared. E.g. last 2^33 + 100 and input 50 tries 50 and
            // 2^33 + 50, and 2^33 + 50 is closer. Ties pick the later cycle.
            long closestPtsRangeStart = (lastAdjustedPts + 4294967296L) / 8589934592L;
            long prevCycleTimestamp = ((closestPtsRangeStart - 1) * 8589934592L) + timeUs;
            long nextCycleTimestamp = (closestPtsRangeStart * 8589934592L) + timeUs;
            if (Math.abs(prevCycleTimestamp - lastAdjustedPts) < Math.abs(nextCycleTimestamp - lastAdjustedPts)) {
                timeUs = prevCycleTimestamp;
            } else {
                timeUs = nextCycleTimestamp;
            }
        }
        int defaultValue = Devices.defaultValue;
        return adjustTimestamp(Devices.scaleTimestamp(timeUs, 1000000L, 90000L, RoundingMode.DOWN));
    }

    /**
     * Returns the first sample timestamp, or -9223372036854775807 if no offsetting is done or the
     * first sample timestamp is not yet known.
     */
public final synchronized long getFirstSampleTimestampUs() {
    long firstSampleTimestamp = this.firstSampleTimestamp;
    // Long.MAX_VALUE and 9223372036854775806 select modes rather than timestamps, so neither is
    // reported.
    if (firstSampleTimestamp != Long.MAX_VALUE) {
        if (firstSampleTimestamp != 9223372036854775806L) {
            return firstSampleTimestamp;
        }
    }
    return -9223372036854775807L;
}

    
public final synchronized void reset(long firstSampleTimestampUs) {
    this.firstSampleTimestamp = firstSampleTimestampUs;
    // With Long.MAX_VALUE the offset is 0 and timestamps pass through. Otherwise it stays unset
    // until the next adjusted sample fixes it. Clearing the last time makes the next wrap-around
    // call skip cycle selection.
    this.timestampOffset = firstSampleTimestampUs == Long.MAX_VALUE ? 0L : -9223372036854775807L;
    this.lastAdjustedTimestamp = -9223372036854775807L;
}

    public final synchronized long adjustTimestamp(final long timeUs) {
        final boolean offsetSet;
        synchronized (this) {
            if (timeUs == -9223372036854775807L) {
                return -9223372036854775807L;
            }

            // The offset is derived from the first sample that gets adjusted.
            synchronized (this) {
                offsetSet = this.timestampOffset != -9223372036854775807L;
            }
            if (!offsetSet) {
                long firstSampleTimestamp = this.firstSampleTimestamp;
                if (firstSampleTimestamp == 9223372036854775806L) {
                    // The first sample timestamp is supplied by the calling thread.
                    firstSampleTimestamp = this.threadLocalTimestamp.get();
                }
                // Maps this first input onto the first sample timestamp. With first 1000 and input
                // 5000 the offset is -4000, so a later 6000 returns 2000. It then stays fixed
                // until reset.
                this.timestampOffset = firstSampleTimestamp - timeUs;
                // Wakes threads waiting on this object's monitor now that the offset is known.
                notifyAll();
            }

            this.lastAdjustedTimestamp = timeUs;
            long offset = this.timestampOffset;
            return timeUs + offset;
        }
    }

}
