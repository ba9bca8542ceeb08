// Stand-in for Google Mobile Ads' AdError (the stand-in's ads never fail to show).
package j3;

public class a_2 {
}
