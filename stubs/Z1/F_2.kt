// Stands for androidx.media3.common.MediaMetadata.Builder.
package Z1

typealias F_2 = androidx.media3.common.MediaMetadata.Builder
