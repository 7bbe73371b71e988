// Order-service endpoints of the backend stand-in: course orders; the payment stand-in never pays, so orders stay unpaid.
package backend;

import java.util.List;
import java.util.Map;

import static backend.ClassroomServer.*;

/**
 * Registers order endpoints that share one lookup: create and prepay both reuse or add the
 * caller's WAIT_PAY order for the course, priced at activityPrice when it is positive and price
 * otherwise. Prepay answers with the fixed sign "unsigned", and a refund fails unless the order's
 * status is CAN_RETURN.
 */
final class OrderApi {
    private OrderApi() {
    }

    /** The user's unpaid order of the goods (a course), made on first use. */
    private static Map<String, Object> order(Req r) {
        Map<String, Object> course = CourseApi.course(r.get("goodsId"));
        Map<String, Object> o = db.find("orders", x -> eq(x.get("uid"), r.uid()) && eq(x.get("courseId"), course.get("id")) && "WAIT_PAY".equals(x.get("status")));
        if (o == null) {
            double price = dbl(course.get("activityPrice")) > 0 ? dbl(course.get("activityPrice")) : dbl(course.get("price"));
            o = db.add("orders", "id", m("uid", r.uid(), "courseId", course.get("id"), "goodsId", course.get("id"), "goodsName", course.get("name"),
                    "orderAmount", price, "discountAmount", 0.0, "finalAmount", price, "status", "WAIT_PAY",
                    "sellerType", r.s("sellerType", "SCHOOL"), "sellerId", r.i("sellerId")));
            o.put("orderNo", "NO" + System.currentTimeMillis() + o.get("id"));
        }
        return o;
    }

    static void register() {
        post("api/order/pay/v1/order/create", r -> {
            Map<String, Object> course = CourseApi.course(r.get("goodsId"));
            order(r);
            return m("goodsInfo", CourseApi.goods(course), "couponList", List.of());
        });
        post("api/order/pay/v1/order/prepay", r -> {
            Map<String, Object> o = order(r);
            o.put("payPlatform", r.s("payPlatform", "WX"));
            return m("orderNo", o.get("orderNo"), "timestamp", String.valueOf(System.currentTimeMillis() / 1000),
                    "str", Long.toHexString(System.nanoTime()), "data", "prepay_" + o.get("orderNo"), "sign", "unsigned");
        });
        post("api/order/pay/v1/order/detail", r -> {
            Map<String, Object> o = db.need("orders", "orderNo", r.s("orderNo"));
            return m("orderNo", o.get("orderNo"), "createAt", o.get("createAt"), "orderAmount", o.get("orderAmount"),
                    "discountAmount", o.get("discountAmount"), "finalAmount", o.get("finalAmount"), "status", o.get("status"), "leaveTime", o.getOrDefault("leaveTime", 0));
        });
        post("api/order/pay/v1/return/apply", r -> {
            Map<String, Object> o = db.need("orders", "orderNo", r.s("orderNo"));
            if ("RETURNING".equals(o.get("status"))) throw new Fail(50702, "退款申请已提交，请等待处理");
            if (!"CAN_RETURN".equals(o.get("status"))) throw new Fail(50701, "WAIT_PAY".equals(o.get("status")) ? "订单未支付，不能退款" : "订单已过退款期限");
            o.put("status", "RETURNING");
            o.put("reason", r.s("reason", ""));
            return "";
        });
        post("api/order/pay/v1/payment/log/self/query", r -> GSON.toJson(db.where("orders", "uid", r.uid())));
    }
}
