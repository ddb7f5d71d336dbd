/*
 * Holds the assets of a content native ad on top of NativeAdMapper. These are the advertiser,
 * headline, body and call-to-action text, a logo, an image list and a video controller. Each final
 * setter stores its argument unchanged, and the matching getter returns it, null until set.
 */
package com.google.android.gms.ads.mediation;

import com.google.android.gms.ads.VideoController;
import com.google.android.gms.ads.formats.NativeAd;

import java.util.List;

public class NativeContentAdMapper
  extends NativeAdMapper
{
  private String advertiser;
  private String body;
  private String callToAction;
  private String headline;
  private List<NativeAd.Image> images;
  private NativeAd.Image logo;
  private VideoController videoController;
  
  public final String getAdvertiser()
  {
    return this.advertiser;
  }
  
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
  
  public final List<NativeAd.Image> getImages()
  {
    return this.images;
  }
  
  public final NativeAd.Image getLogo()
  {
    return this.logo;
  }
  
  public final VideoController getVideoController()
  {
    return this.videoController;
  }
  
  public final void setAdvertiser(String advertiser)
  {
    this.advertiser = advertiser;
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
  
  public final void setImages(List<NativeAd.Image> images)
  {
    // Stores the given list itself, not a copy, so the caller's later changes remain visible
    // through getImages.
    this.images = images;
  }
  
  public final void setLogo(NativeAd.Image logo)
  {
    this.logo = logo;
  }
  
  public final void setVideoController(VideoController videoController)
  {
    this.videoController = videoController;
  }
}
