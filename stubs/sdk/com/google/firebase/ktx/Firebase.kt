// Stand-in for the Firebase KTX SDK (not the real SDK): Firebase is a cloud service; this is only the receiver of its extensions.
package com.google.firebase.ktx

/** Receiver of the Firebase KTX extensions, e.g. `Firebase.analytics`. */
object Firebase
