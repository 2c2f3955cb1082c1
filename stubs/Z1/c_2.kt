// Stands for androidx.media3.common.AudioAttributes, made the way AudioAttributes.Builder.build() makes it
// (the shrunk name is its constructor).
package Z1

import androidx.media3.common.AudioAttributes

fun c_2(
    contentType: Int,
    flags: Int,
    usage: Int,
    allowedCapturePolicy: Int,
    spatializationBehavior: Int,
): AudioAttributes = AudioAttributes.Builder()
    .setContentType(contentType)
    .setFlags(flags)
    .setUsage(usage)
    .setAllowedCapturePolicy(allowedCapturePolicy)
    .setSpatializationBehavior(spatializationBehavior)
    .build()
