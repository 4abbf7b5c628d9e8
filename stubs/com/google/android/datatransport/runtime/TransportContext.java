// Stand-in for Google's datatransport (its internals are private in the served jar): where events go.
package com.google.android.datatransport.runtime;

public class TransportContext {
}
