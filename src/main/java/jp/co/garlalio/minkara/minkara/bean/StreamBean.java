/*
 * Groups a maker selection, a model selection and an integer state into one value. The fields are
 * package-private, so classes in this package can read and write them directly without the
 * accessors.
 */
package jp.co.garlalio.minkara.minkara.bean;

public class StreamBean {
    BelovedCarSelectBean maker;
    BelovedCarSelectBean model;
    int state;

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }

    public BelovedCarSelectBean getMaker() {
        return maker;
    }

    public void setMaker(BelovedCarSelectBean maker) {
        this.maker = maker;
    }

    public BelovedCarSelectBean getModel() {
        return model;
    }

    public void setModel(BelovedCarSelectBean model) {
        this.model = model;
    }
}
