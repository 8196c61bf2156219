// Stand-in for the ads SDK's extractor input; ViewUtilsBase only receives it.
package com.google.android.gms.internal.ads;

public class ExtractorInput {
}
