/*
 * Empty Serializable base that lets URLBean keep any screen-specific parameter bean in one field.
 */
package jp.co.garlalio.minkara.minkara.bean;

import java.io.Serializable;

public class URLGeneralBean implements Serializable{
}
