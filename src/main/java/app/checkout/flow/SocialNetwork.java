/*
 * Lists the social networks whose links the support screen can show.
 */
package app.checkout.flow;

public enum SocialNetwork {
  FACEBOOK, TWITTER, INSTAGRAM, VK

}
