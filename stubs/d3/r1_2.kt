// Stands for androidx.media3.session.SessionToken.
package d3

typealias r1_2 = androidx.media3.session.SessionToken
