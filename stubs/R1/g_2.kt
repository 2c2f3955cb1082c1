// Stands for androidx.exifinterface.media.ExifInterface.
package R1

typealias g_2 = androidx.exifinterface.media.ExifInterface
