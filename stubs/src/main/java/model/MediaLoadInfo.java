// Stand-in for Media3's MediaLoadData.
package model;

public class MediaLoadInfo {
}
