// Stands for androidx.media3.exoplayer.drm.MediaDrmCallbackException.
package j2

typealias z_2 = androidx.media3.exoplayer.drm.MediaDrmCallbackException
