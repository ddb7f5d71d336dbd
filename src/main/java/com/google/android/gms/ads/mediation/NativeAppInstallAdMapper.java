/*
 * Holds the assets of an app-install native ad as plain mutable fields on top of NativeAdMapper.
 * These are text for the headline, body, call to action, price and store, plus an icon, an image
 * list, a star rating and a video controller. Each final setter stores its argument as given, and
 * the matching getter returns it with no validation or conversion.
 */
package com.google.android.gms.ads.mediation;

import com.google.android.gms.ads.VideoController;
import com.google.android.gms.ads.formats.NativeAd;

import java.util.List;

public class NativeAppInstallAdMapper
  extends NativeAdMapper
{
  private String body;
  private String callToAction;
  private String headline;
  private NativeAd.Image icon;
  private List<NativeAd.Image> images;
  private String price;
  /**
   * Stays at 0.0 until setStarRating is called, so a rating of 0.0 cannot be told apart from an
   * unset one.
   */
  private double starRating;
  private String store;
  /**
   * Null until setVideoController is called, like every object field here.
   */
  private VideoController videoController;
  
  public final String getBody()
  {
    return this.body;
  }
  
  public final String getCallToAction()
  {
    return this.callToAction;
  }
  
  public final String getHeadline()
  {
    return this.headline;
  }
  
  public final NativeAd.Image getIcon()
  {
    return this.icon;
  }
  
  public final List<NativeAd.Image> getImages()
  {
    return this.images;
  }
  
  public final String getPrice()
  {
    return this.price;
  }
  
  public final double getStarRating()
  {
    return this.starRating;
  }
  
  public final String getStore()
  {
    return this.store;
  }
  
  public final VideoController getVideoController()
  {
    return this.videoController;
  }
  
  public final void setBody(String body)
  {
    this.body = body;
  }
  
  public final void setCallToAction(String callToAction)
  {
    this.callToAction = callToAction;
  }
  
  public final void setHeadline(String headline)
  {
    this.headline = headline;
  }
  
  public final void setIcon(NativeAd.Image icon)
  {
    this.icon = icon;
  }
  
  public final void setImages(List<NativeAd.Image> images)
  {
    // Keeps the caller's list reference, so later changes to that list show through getImages.
    this.images = images;
  }
  
  public final void setPrice(String price)
  {
    this.price = price;
  }
  
  public final void setStarRating(double starRating)
  {
    this.starRating = starRating;
  }
  
  public final void setStore(String store)
  {
    this.store = store;
  }
  
  public final void setVideoController(VideoController videoController)
  {
    this.videoController = videoController;
  }
}
