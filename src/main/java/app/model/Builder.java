package app.model;

//无构造参数，普通类
public final class Builder extends BaseBuilder<Builder> {

}
