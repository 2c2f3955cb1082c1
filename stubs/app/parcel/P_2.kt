// Stands for androidx.media3.session.legacy.MediaSessionCompat.Token.
package app.parcel

typealias P_2 = androidx.media3.session.legacy.MediaSessionCompat.Token
