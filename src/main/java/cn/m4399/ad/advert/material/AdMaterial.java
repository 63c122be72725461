package cn.m4399.ad.advert.material;

/**
 * What an ad shows.
 */
public interface AdMaterial {
}
